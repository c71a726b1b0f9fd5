/*
 * Stand-in for the host server's API (de.telranix.pasw): the host's Immutables style. Not the
 * host's own code; it gives what the checked-in generated classes show.
 */
package de.telranix.pasw.annotation.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.immutables.value.Value;

@Target({ElementType.PACKAGE, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@Value.Style(
    typeAbstract = "I*",
    typeImmutable = "*",
    visibility = Value.Style.ImplementationVisibility.PUBLIC,
    jdkOnly = true)
public @interface TelranixStyle {
}
