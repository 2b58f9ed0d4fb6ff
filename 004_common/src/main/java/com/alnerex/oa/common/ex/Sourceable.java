/*
 * Read-only view of source location details: title, file, lines and line number.
 */
package com.alnerex.oa.common.ex;

import java.util.List;

public interface Sourceable {
    String getTitle();

    String getDescription();

    String getFile();

    List<String> getLines();

    int getLineNumber();
}
