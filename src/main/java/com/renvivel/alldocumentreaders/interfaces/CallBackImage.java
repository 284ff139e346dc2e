/*
 * Holds an int key fixed at construction; onCallBack does nothing unless a subclass overrides it.
 */
package com.renvivel.alldocumentreaders.interfaces;

public abstract class CallBackImage {
    private int KEY;
    public CallBackImage (int KEY){
        this.KEY=KEY;
    }
    public int getKEY (){
        return KEY;
    }
    public void onCallBack (Object...object){
    }
}
