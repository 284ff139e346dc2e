/*
 * Six language constants; declaration order fixes each one's ordinal.
 */
package com.renvivel.alldocumentreaders.utils;

public enum LANGUAGE_TYPE {
    VIETNAM,
    FRANCE,
    KOREAN,
    JAPAN,
    ITALI,
    CHINA
}
