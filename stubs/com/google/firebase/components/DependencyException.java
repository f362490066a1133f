// Stand-in for Firebase's DependencyException: a dependency that cannot be given.
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
