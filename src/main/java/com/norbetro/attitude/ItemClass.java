/*
 * Holds one status as an id, its text and its category, which the constructor sets together and
 * the getters read back; the no-argument form leaves all three null.
 */
package com.norbetro.attitude;

public class ItemClass {


    private String stId;
    private String stText;
    private String stCat;

    public ItemClass(){

    }

    public ItemClass(String id, String status, String category){

        stId = id;
        stText = status;
        stCat = category;

    }

    public String getStId() {
        return stId;
    }

    public String getStText() {
        return stText;
    }

    public String getStCat() {
        return stCat;
    }
}
