/*
 * Class-level runtime marker: BaseActivity registers annotated subclasses with EventBus and
 * unregisters them on destroy.
 */
package com.norbenor.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface IEventBus {
}
