/*
 * Holds one app listing: a display name, a drawable resource id and a link, set once in the
 * constructor and read through getters.
 */
package com.raltelin.azki.music.models;

public class newapp {
    String name;
    int pic;
    String link;

    public newapp(String name, int pic, String link){
        this.name=name;
        this.pic=pic;
        this.link=link;

}
    public String getName(){
        return name;
    }
    public int getPic(){
        return pic;
    }
    public String getLink() {return link;}

}
