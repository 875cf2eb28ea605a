/*
 * Push message as passed to the push manager, identified by typushid.
 */
package com.alritra.gamesdk.notify.model;

public class PushMessage {
    public String typushid;
}
