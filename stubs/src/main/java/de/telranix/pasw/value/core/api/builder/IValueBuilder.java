/*
 * Stand-in for the host server's API (de.telranix.pasw.value.core.api.builder.IValueBuilder): only the members this plug-in calls.
 */
package de.telranix.pasw.value.core.api.builder;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.ITag;

public interface IValueBuilder {

    IValueBuilder tagged(ITag tag);

    IValue build();
}
