package com.elsanor.mobifitnessdemo.api.network.json;

import java.util.Map;

/**
 * Error part of a server answer: a non zero code marks an error, errors holds a message per field.
 */
public class ErrorJson {
    public int code;
    public Object result;
    public Map<String, String> errors;
}
