package com.norbenor.base;

/**
 * Marker for the beans that list rows (BaseVH) show.
 */
public interface BaseListBean {
}
