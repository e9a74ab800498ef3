/*
 * Empty event that UserManager posts on EventBus after both login and logout.
 */
package com.ralleria.event;

public class LoginEvent {
}
