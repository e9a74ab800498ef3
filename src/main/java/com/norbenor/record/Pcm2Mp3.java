/*
 * Declares native encoder methods from the pcm2mp3 library, loaded once when the class is first
 * initialized.
 */
package com.norbenor.record;

public class Pcm2Mp3 {
    static{
        System.loadLibrary("pcm2mp3");
    }

    /** 初始化编码器 */
    public native void initEncoder(int channel, int inSamplerate,int outSamplerate, int outBitrate, int quality);

    /** 转换pcm文件为mp3文件 */
    public native int encodeFile(final String pcmpath,final String mp3path);

    /** 关闭编码器 */
    public native void destroyEncoder();
}
