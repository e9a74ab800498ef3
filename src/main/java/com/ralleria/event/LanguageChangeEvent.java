/*
 * Empty class with no fields, so its type alone carries any meaning.
 */
package com.ralleria.event;

public class LanguageChangeEvent {
}
