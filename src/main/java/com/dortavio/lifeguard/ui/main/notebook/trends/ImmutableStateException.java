/*
 * Unchecked exception whose message is the given class's fully qualified name followed by
 * ERROR_MESSAGE.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

public class ImmutableStateException extends IllegalStateException {

    public static final String ERROR_MESSAGE = ": this object is suppose to be immutable. Why are you trying to change it?";

    public ImmutableStateException(Class clazz) {
        super(clazz.getName() + ERROR_MESSAGE);
    }
}
