/*
 * Response contract: a success flag plus a description string.
 */
package com.norbenor.base;

public interface YBaseBean {
	boolean isSuccess();

	String getDes();
}
