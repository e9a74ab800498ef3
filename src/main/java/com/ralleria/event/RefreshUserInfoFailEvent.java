/*
 * Empty event posted on EventBus when UserManager's user-info refresh request fails.
 */
package com.ralleria.event;

public class RefreshUserInfoFailEvent {
}
