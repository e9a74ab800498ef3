/*
 * Wraps a native encoder from the lame library; the constructor stores channel count, output
 * sample rate and CBR flag, and init passes them to the native initial call.
 */
package com.norbenor.record;

public class PCMToFile {
    static{
        System.loadLibrary("lame");
    }
    private int channel;
    private int rate;
    private int useCbr;

    public PCMToFile(int channel,int rate,int useCbr){
        this.channel=channel;
        this.rate=rate;
        this.useCbr=useCbr;
    }
    public int init(){
        return initial(channel,rate,useCbr);
    }

    private native int initial(int inChannelNum,int outSampleRate,int useCbr);
    public native byte[] encodePCM(byte[] pcm,int ecode);
    public native int close();
    public native int getVolume();

    public native byte[] getLAMETag();
    public native int getLAMETagSize();
}
