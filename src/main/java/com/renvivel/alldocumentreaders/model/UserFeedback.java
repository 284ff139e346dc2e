package com.renvivel.alldocumentreaders.model;

/**
 * Feedback written from the rate dialog to the realtime database (feedback_191/<key>). The
 * database writes an object through its public getters.
 */
public class UserFeedback {
    private String email;
    private String content;
    private String device;

    public UserFeedback(String email, String content, String device) {
        this.email = email;
        this.content = content;
        this.device = device;
    }

    public String getEmail() {
        return email;
    }

    public String getContent() {
        return content;
    }

    public String getDevice() {
        return device;
    }
}
