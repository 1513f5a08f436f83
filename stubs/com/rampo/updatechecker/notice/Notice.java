// Stand-in for rampo's update checker (served on no registry reached here): how the update is told.
package com.rampo.updatechecker.notice;

/**
 * No DIALOG, unlike the library.
 */
public enum Notice {
    NOTIFICATION
}
