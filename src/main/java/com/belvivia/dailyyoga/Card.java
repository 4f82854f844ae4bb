package com.belvivia.dailyyoga;

/**
 * Keeps line1, line2 and imagePose fixed once constructed; there are no setters.
 */
public class Card {
    
    private String line1, line2;
    private int imagePose;
    
    public Card(String line1, String line2, int imagePose){
        this.line1 = line1;
        this.line2 = line2;
        this.imagePose = imagePose;
    }
    
    public String getLine1(){
        return line1;
    }
    
    public int getImagePose() {
        return imagePose;
    }
    
    public String getLine2() {
        return line2;
    }
}
