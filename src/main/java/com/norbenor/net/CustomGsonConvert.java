package com.norbenor.net;

import com.google.gson.GsonBuilder;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Gson converter of the Retrofit stack, with JSON nulls read as "" for Strings.
 */
public class CustomGsonConvert {

    public static Converter.Factory create() {
        // Lenient parsing accepts slightly malformed JSON; the String adapter keeps String fields
        // from being null.
        return GsonConverterFactory.create(new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(String.class, new StringNullTypeAdapter())
                .create());
    }
}
