package com.belvatro.generate.Ai.respone;

/**
 * A negative code marks a failed answer.
 */
public class ResponeResult {
    public Integer code;

    public Integer getCode() {
        return code;
    }
}
