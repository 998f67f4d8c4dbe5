package com.ralrolix.kit;

/**
 * A contact as a member of a group chat, with its affiliation and role in that chat.
 */
public interface VSeeChatParticipant extends VSeeContact {

    enum VSeeAffiliation {
        UNKNOWN,
        NONE,
        MEMBER,
        ADMIN,
        OWNER
    }

    enum VSeeRole {
        UNKNOWN,
        NONE,
        VISITOR,
        PARTICIPANT,
        MODERATOR
    }

    boolean isSubscribed();

    VSeeChat getChat();

    VSeeAffiliation getAffiliation();

    VSeeRole getRole();
}
