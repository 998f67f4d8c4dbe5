/*
 * Models one chat message whose content is text, an image addressed by a web URL, or a file
 * described by the nested FileInfo; the constructor used fixes the content type, and the room and
 * remote variants delegate to the base text, image or file constructor before setting one extra
 * field. Display helpers build user-facing strings: getDisplayMessage switches on content type and
 * getRecentTime compares sentAt with today and yesterday. Image and file lookups go through
 * FileStructureHelper, preferring a local path before names derived from the URL. equals treats
 * messages as the same when IDs match and sent times differ by under a minute, and hashCode hashes
 * only the ID to stay consistent with it.
 */
package com.ralrolix.al.chat;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Patterns;

import com.ralrolix.al.helpers.FileStructureHelper;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.FileHelper;
import com.ralrolix.core.helper.TimeHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeChatMessage;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.swig.ChatMessageType;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * A chat message with text, image or file content.
 */
public class ChatMessage implements Serializable, VSeeChatMessage {

    /**
     * when compare the original message and received message
     * if they are apart less than 1 minute, identified them as same message
     */
    private static final long TIMESTAMP_APPROXIMATE_EQUAL_MS = 60 * 1000;//1 minute
    /**
     * Starts as an empty string so a no-arg instance has a non-null ID, but setMessageID accepts
     * anything, which is why hashCode still guards against null.
     */
    private String messageID = "";
    /**
     * Created eagerly and never reassigned in this class, so the file and URL accessors delegate
     * to it without null checks; text messages keep it with every field unset.
     */
    private FileInfo fileInfo = new FileInfo();
    /**
     * Stays empty unless a room-variant constructor or setRoomName sets it.
     */
    private String roomName = "";
    /**
     * The sender's contact info.
     */
    private VSeeContact sender;
    /**
     * Set only by the remote-variant constructors or setRemote; otherwise null.
     */
    private VSeeContact remote;
    /**
     * Every typed constructor creates a fresh MessagePriority, but the no-arg constructor leaves
     * this null, so getPriority can return null for such instances.
     */
    private MessagePriority priority;
    /**
     * Boxed so that null can mean no custom colour was chosen.
     */
    private Integer customTextColor;
    /**
     * Read by sentByMe together with isMine.
     */
    private boolean carbonCopy = false;
    /**
     * Text body; the image and file constructors leave it null, so getMessage and toString give
     * null and "message = null" for those kinds.
     */
    private String message;
    private Date sentAt;
    /**
     * Compared with ChatMessageType swig values in isSystemMessage and isWaitingRoomMessage.
     */
    private int messageType;
    private boolean isMine;
    /**
     * Indicate the message content type.
     */
    private VSeeChatMessageType contentType;
    /**
     * The image and file constructors set this to an empty string; when it is non-empty, the image
     * lookups use it before the URL-derived file name.
     */
    private String localImagePath;
    /**
     * Set only by the image constructor; other kinds leave it null.
     */
    private String altMessage;

    private boolean networkFailed = false;
    /**
     * isDelivered reports the inverse of this flag.
     */
    private boolean inProgress = false;
    private boolean markable = false;

    /**
     * Indicate whether this message is ephemeral.
     */
    private boolean ephemeral = false;

    /**
     * No constructor sets this flag; only setEphemeral changes it from false.
     */
    public boolean isEphemeral() {
        return ephemeral;
    }

    public void setEphemeral(boolean ephemeral) {
        this.ephemeral = ephemeral;
    }

    /**
     * Leaves sender, sentAt, contentType and priority null, so callers must set them before
     * getDisplayMessage, equals or the time formatters, which read them without checks.
     */
    public ChatMessage() {
    }

    /**
     * Creates a text message.
     */
    public ChatMessage(VSeeContact chatSender, String message, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable, boolean hasPriority, int alertIntervalSec, long expiredTime) {
        this.sender = chatSender;
        this.message = message;
        this.messageID = messageId;
        this.sentAt = sentAt;
        this.messageType = messageType;
        this.isMine = isMine;
        this.contentType = VSeeChatMessageType.TEXT;
        this.markable = markable;
        // The text message owns a separate MessagePriority holding the alert settings passed in;
        // the short text constructor passes false, 0 and 0.
        this.priority = new MessagePriority();
        this.priority.hasPriority = hasPriority;
        this.priority.alertIntervalSec = alertIntervalSec;
        this.priority.expiredTime = expiredTime;
    }

    /**
     * Builds an image message; imageXHTMLUrl must be non-null because it is handed straight to a
     * regex matcher.
     */
    public ChatMessage(VSeeContact chatSender, String imageXHTMLUrl, String altMessage, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable) {
        this.sender = chatSender;
        this.localImagePath = "";
        this.altMessage = altMessage;
        this.messageID = messageId;
        this.sentAt = sentAt;
        this.messageType = messageType;
        this.isMine = isMine;
        this.contentType = VSeeChatMessageType.IMAGE;
        this.markable = markable;
        this.priority = new MessagePriority();
        Matcher m = Patterns.WEB_URL.matcher(imageXHTMLUrl);
        if (m.matches()) {
            fileInfo.setXHTML_URL(imageXHTMLUrl);
        } else {
            fileInfo.setXHTML_URL("");
        }
    }

    /**
     * Builds a file message; name, size and type are stored unchecked in fileInfo, and only the
     * URL is validated.
     */
    public ChatMessage(VSeeContact chatSender, String fileXHTMLUrl, String fileName, int fileSize, String fileType, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable) {
        this.sender = chatSender;
        Matcher m = Patterns.WEB_URL.matcher(fileXHTMLUrl);
        // A value that does not fully match WEB_URL is replaced by an empty string before storing,
        // the same rule the image constructor uses.
        if (!m.matches()) {
            fileXHTMLUrl = "";
        }
        fileInfo.setXHTML_URL(fileXHTMLUrl);
        this.localImagePath = "";
        this.messageID = messageId;
        fileInfo.setFileName(fileName);
        fileInfo.setFileSize(fileSize);
        fileInfo.setFileType(fileType);
        this.sentAt = sentAt;
        this.messageType = messageType;
        this.isMine = isMine;
        this.contentType = VSeeChatMessageType.FILE;
        this.markable = markable;
        this.priority = new MessagePriority();
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public VSeeContact getRemote() {
        return remote;
    }

    public void setRemote(VSeeContact remote) {
        this.remote = remote;
    }

    @Override
    public VSeeContact getSender() {
        return sender;
    }

    public void setSender(VSeeContact chatSender) {
        this.sender = chatSender;
    }

    @Override
    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    @Override
    public Date getSentAt() {
        return sentAt;
    }

    public void setSentAt(Date sentAt) {
        this.sentAt = sentAt;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public VSeeChatMessageType getContentType() {
        return contentType;
    }

    public void setContentType(VSeeChatMessageType contentType) {
        this.contentType = contentType;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setCarbonCopy(boolean carbonCopy) {
        this.carbonCopy = carbonCopy;
    }

    public String getAltMessage() {
        return altMessage;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getLocalFilePath() {
        return fileInfo.getLocalFilePath();
    }

    public void setLocalFilePath(String localFilePath) {
        fileInfo.setLocalFilePath(localFilePath);
    }

    public String getFileName() {
        return fileInfo.getFileName();
    }

    public void setFileName(String fileName) {
        fileInfo.setFileName(fileName);
    }

    public int getFileSize() {
        return fileInfo.getFileSize();
    }

    public void setFileSize(int fileSize) {
        fileInfo.setFileSize(fileSize);
    }

    public String getFileType() {
        return fileInfo.getFileType();
    }

    public void setFileType(String fileType) {
        fileInfo.setFileType(fileType);
    }

    public boolean isNetworkFailed() {
        return networkFailed;
    }

    public void setNetworkFailed(boolean networkFailed) {
        this.networkFailed = networkFailed;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public MessagePriority getPriority() {
        return priority;
    }

    public void setPriority(MessagePriority priority) {
        this.priority = priority;
    }

    public boolean isMarkable() {
        return markable;
    }

    public void setMarkable(boolean markable) {
        this.markable = markable;
    }

    public void setCustomTextColor(Integer textColor) {
        this.customTextColor = textColor;
    }

    public Integer getCustomTextColor() {
        return customTextColor;
    }

    /**
     * Creates a text message in the given room.
     */
    public ChatMessage(String roomName, VSeeContact chatSender, String message, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable, boolean hasPriority, int alertIntervalSec, long expiredTime) {
        // Delegates to the full text constructor, then adds the room; remote stays null.
        this(chatSender, message, messageId, sentAt, messageType, isMine, markable, hasPriority, alertIntervalSec, expiredTime);
        this.roomName = roomName;
    }

    /**
     * Delegates to the full text constructor, then adds the remote contact; roomName stays empty.
     */
    public ChatMessage(VSeeContact remote, VSeeContact chatSender, String message, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable, boolean hasPriority, int alertIntervalSec, long expiredTime) {
        this(chatSender, message, messageId, sentAt, messageType, isMine, markable, hasPriority, alertIntervalSec, expiredTime);
        this.remote = remote;
    }

    /**
     * Text message without priority: alert interval and expiry are zero.
     */
    public ChatMessage(VSeeContact chatSender, String message, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable) {
        this(chatSender, message, messageId, sentAt, messageType, isMine, markable, false, 0, 0);
    }

    /**
     * Image message in a room; URL checking happens in the delegated constructor.
     */
    public ChatMessage(String roomName, VSeeContact chatSender, String imageXHTMLUrl, String altMessage, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable) {
        this(chatSender, imageXHTMLUrl, altMessage, messageId, sentAt, messageType, isMine, markable);
        this.roomName = roomName;
    }

    public ChatMessage(VSeeContact remote, VSeeContact chatSender, String imageXHTMLUrl, String altMessage, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable) {
        this(chatSender, imageXHTMLUrl, altMessage, messageId, sentAt, messageType, isMine, markable);
        this.remote = remote;
    }

    /**
     * File message in a room; remote stays null.
     */
    public ChatMessage(String roomName, VSeeContact chatSender, String fileXHTMLUrl, String fileName, int fileSize, String fileType, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable) {
        this(chatSender, fileXHTMLUrl, fileName, fileSize, fileType, messageId, sentAt, messageType, isMine, markable);
        this.roomName = roomName;
    }

    /**
     * File message with a remote contact; roomName stays empty.
     */
    public ChatMessage(VSeeContact remote, VSeeContact chatSender, String fileXHTMLUrl, String fileName, int fileSize, String fileType, String messageId, Date sentAt, int messageType, boolean isMine, boolean markable) {
        this(chatSender, fileXHTMLUrl, fileName, fileSize, fileType, messageId, sentAt, messageType, isMine, markable);
        this.remote = remote;
    }

    public String getXHTML_URL() {
        return fileInfo.getXHTML_URL();
    }

    /**
     * Unlike the constructors, a non-matching URL is ignored here and the previous value is kept
     * rather than being replaced with an empty string.
     */
    public void setXHTML_URL(String XHTML_URL) {
        Matcher m = Patterns.WEB_URL.matcher(XHTML_URL);
        if (m.matches()) {
            fileInfo.setXHTML_URL(XHTML_URL);
        }
    }

    public boolean isCarbonCopy() {
        return carbonCopy;
    }

    @Override
    public boolean isSystemMessage() {
        // Compares the stored int with the swig enum's numeric value, so messageType must hold
        // those raw values.
        return getMessageType() == ChatMessageType.chatType_SystemMessage.swigValue();
    }

    @Override
    public boolean isWaitingRoomMessage() {
        return getMessageType() == ChatMessageType.chatType_WaitingRoom.swigValue();
    }

    public String getTime() {
        // Formats with a shared TimeHelper formatter; sentAt must be non-null.
        return TimeHelper.dateTimeFormat.format(this.sentAt);
    }

    /**
     * Format sentAt as a time of day, ex: 8:30 am
     */
    public String getTimeOfDate() {
        return TimeHelper.timeOfDateFormat.format(sentAt);
    }

    public String getDate() {
        return TimeHelper.dateFormat.format(sentAt);
    }

    /**
     * this method will generate recent message time:
     * today's or yesterday's time of day, otherwise the full time
     *
     * @return recent message time
     */
    @Override
    public String getRecentTime() {
        // Compares both year and day-of-year, since day-of-year alone would match the same date in
        // another year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getSentAt());
        Calendar nowCalendar = Calendar.getInstance();
        Calendar yesterdayCalendar = Calendar.getInstance();
        // Adding -1 day rolls the year back as well, so on January 1 a message sent on December 31
        // matches the yesterday branch because yesterdayCalendar carries the previous year.
        yesterdayCalendar.add(Calendar.DATE, -1);
        // The application context supplies the localized templates, each filled with the time of
        // day from getTimeOfDate.
        Context context = ApplicationHolder.getApplication();
        String recentTime;
        if (calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)) {
            recentTime = context.getString(R.string.vsee_kit_today_recent_time, getTimeOfDate()
            );
        } else if (calendar.get(Calendar.YEAR) == yesterdayCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == yesterdayCalendar.get(Calendar.DAY_OF_YEAR)) {
            recentTime = context.getString(R.string.vsee_kit_yesterday_recent_time, getTimeOfDate()
            );
        } else {
            // Anything older than yesterday, or dated in the future, falls back to the full date
            // and time.
            recentTime = getTime();
        }
        return recentTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageFileName() {
        // The name is derived only from the URL, so it ignores localImagePath.
        return FileStructureHelper.getImageFileName(getXHTML_URL());
    }

    /**
     * A non-empty local path wins without any existence check; null comes back only when there is
     * no local path and the URL yields no image name.
     */
    public File getFullImageFile() {
        File fullImageFile = null;
        if (!TextUtils.isEmpty(getLocalImagePath())) {
            fullImageFile = new File(getLocalImagePath());
        } else {
            String imageFileName = getImageFileName();
            if (TextUtils.isEmpty(imageFileName)) {
                return null;
            }
            fullImageFile = FileStructureHelper.getFullImageFile(imageFileName);
        }
        return fullImageFile;
    }

    public File getThumbnailFile() {
        File thumbnailFile = null;
        // The temp thumbnail is looked up by the local file's name alone and used only if it
        // exists on disk.
        if (!TextUtils.isEmpty(getLocalImagePath())) { //prefer the temp thumbnail of the local image if it exists
            File tempThumbnail = FileStructureHelper.getTempThumbnailFile(new File(getLocalImagePath()).getName());
            if (tempThumbnail.exists()) {
                thumbnailFile = tempThumbnail;
            }
        }
        // Fallback thumbnail from the URL-derived name, returned without checking that it exists.
        if (thumbnailFile == null) {
            String imageFileName = getImageFileName();
            if (TextUtils.isEmpty(imageFileName)) {
                return null;
            }
            thumbnailFile = FileStructureHelper.getThumbnailFile(imageFileName);
        }

        return thumbnailFile;
    }

    /**
     * get thumbnail first, if no thumbnail, then return full image file.
     */
    public File getBitmapFile() {
        // Tries the thumbnail first, then the full image, and each one counts only if it exists on
        // disk; null when neither is present.
        File bitmapFile = null;
        File thumbnailFile = getThumbnailFile();
        if (thumbnailFile != null && thumbnailFile.exists()) {
            bitmapFile = thumbnailFile;
        } else {
            File fullImageFile = getFullImageFile();
            if (fullImageFile != null && fullImageFile.exists()) {
                bitmapFile = fullImageFile;
            }
        }
        return bitmapFile;
    }

    private String getImageMessage() {
        Context context = ApplicationHolder.getApplication();
        // getFirstName is called before the isMine check, so sender must be non-null even for the
        // user's own messages.
        String firstName = this.getSender().getFirstName();
        firstName = (this.isMine()) ? context.getString(R.string.vsee_kit_you) : firstName;
        return context.getString(R.string.vsee_kit_photo_message, firstName);
    }

    public String getFileMessage() {
        Context context = ApplicationHolder.getApplication();
        // Same sender requirement as getImageMessage; own messages use the "you" string in place
        // of the name.
        String firstName = this.getSender().getFirstName();
        firstName = (this.isMine()) ? context.getString(R.string.vsee_kit_you) : firstName;
        return context.getString(R.string.vsee_kit_file_message, firstName);
    }

    /**
     * get the message text to show: a photo or file notice for image and
     * file messages, otherwise the message itself
     */
    @Override
    public String getDisplayMessage() {
        String displayMessage = "";
        // TEXT and any other value fall to the default and return the raw message; a null
        // contentType would throw here.
        switch (contentType) {
            case IMAGE:
                displayMessage = getImageMessage();
                break;
            case FILE:
                displayMessage = getFileMessage();
                break;
            default:
                displayMessage = getMessage();
                break;
        }
        return displayMessage;
    }

    public boolean sentByMe() {
        // True for carbon copies as well, while isMine alone excludes them.
        return isMine() || isCarbonCopy();
    }

    @Override
    public boolean isDelivered() {
        // Depends only on inProgress; networkFailed plays no part in this result.
        return !inProgress;
    }

    @Override
    public boolean equals(Object other) {
        // Example: same sender, text and ID with times 30 s apart gives true; 60 s apart gives
        // false because the comparison is strict.
        boolean equals = false;
        if (other instanceof ChatMessage) {
            ChatMessage chatMessage = (ChatMessage) other;
            // The branch is chosen from this object's contentType only, so the other message's
            // kind is not compared.
            if (contentType == VSeeChatMessageType.TEXT) {
                // This side's sender must be non-null; the other side's sender may be null, and
                // then the result is false.
                if (!getSender().equals(chatMessage.getSender()))
                    return equals;
                if (!TextUtils.equals(getMessage(), chatMessage.getMessage()))
                    return equals;
                if (!TextUtils.equals(getMessageID(), chatMessage.getMessageID()))
                    return equals;
                // Absolute difference in milliseconds, so argument order does not matter; both
                // sentAt values must be non-null.
                if (Math.abs(getSentAt().getTime() - chatMessage.getSentAt().getTime()) < TIMESTAMP_APPROXIMATE_EQUAL_MS)
                    equals = true;
                return equals;
            } else {
                // Either a matching URL or a matching local path is enough; TextUtils.equals
                // treats two nulls as equal, so two empty local paths pass this check and the ID
                // and time decide.
                if (TextUtils.equals(getXHTML_URL(), chatMessage.getXHTML_URL()) || TextUtils.equals(getLocalImagePath(), chatMessage.getLocalImagePath())) {
                    if (!TextUtils.equals(getMessageID(), chatMessage.getMessageID()))
                        return equals;
                    if (Math.abs(getSentAt().getTime() - chatMessage.getSentAt().getTime()) < TIMESTAMP_APPROXIMATE_EQUAL_MS)
                        equals = true;
                    return equals;
                }
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Only the message ID is compared by every branch of equals, so it alone is hashed.
        return messageID == null ? 0 : messageID.hashCode();
    }

    @Override
    public String toString() {
        // Shows only the body, so image and file messages print "message = null".
        return "message = " + getMessage();
    }

    /**
     * Public mutable fields defaulting to false, 0 and 0; every holder of a reference sees changes
     * made through it.
     */
    public static class MessagePriority implements Serializable {
        public boolean hasPriority = false;
        public int alertIntervalSec; //in Seconds
        public long expiredTime;
    }

    /**
     * Both Serializable and Parcelable, so it can travel inside the serialized ChatMessage or on
     * its own in a Parcel.
     */
    public static class FileInfo implements Parcelable, Serializable {
        private String localFilePath;
        private String fileName;
        private int fileSize;
        private String fileType;
        private String XHTML_URL;

        public FileInfo() {
        }

        public String getLocalFilePath() {
            return localFilePath;
        }

        public void setLocalFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getXHTML_URL() {
            return XHTML_URL;
        }

        public void setXHTML_URL(String XHTML_URL) {
            this.XHTML_URL = XHTML_URL;
        }

        /**
         * The folder name comes from the URL alone, so messages with the same URL resolve to the
         * same folder.
         */
        public String getFileFolder() {
            return FileStructureHelper.getFileFolderName(getXHTML_URL());
        }

        /**
         * Null when there is no file name; otherwise the file sits in the URL-derived folder, with
         * no existence check.
         */
        public File getFileFile() {
            if (TextUtils.isEmpty(getFileName())) {
                return null;
            }
            return FileStructureHelper.getFileFile(getFileFolder(), getFileName());
        }

        public String getReadableFileSize() {
            // Formatting uses the application context, so ApplicationHolder must already hold the
            // application.
            return FileHelper.getReadableFileSize(ApplicationHolder.getApplication().getApplicationContext(), getFileSize());
        }

        public MaterialDrawableBuilder.IconValue getFileExtensionIconValue() {
            // Matching is exact and case-sensitive and includes the leading dot, so ".PDF" or
            // "pdf" falls through to the generic FILE icon.
            if (TextUtils.equals(getFileType(), ".doc") ||
                    TextUtils.equals(getFileType(), ".docx") ||
                    TextUtils.equals(getFileType(), ".txt") ||
                    TextUtils.equals(getFileType(), ".rtf") ||
                    TextUtils.equals(getFileType(), ".odt")
                    ) {
                return MaterialDrawableBuilder.IconValue.FILE_WORD;
            } else if (TextUtils.equals(getFileType(), ".pdf")) {
                return MaterialDrawableBuilder.IconValue.FILE_PDF;
            } else if (TextUtils.equals(getFileType(), ".ppt") ||
                    TextUtils.equals(getFileType(), ".pptx")) {
                return MaterialDrawableBuilder.IconValue.FILE_POWERPOINT;
            } else if (TextUtils.equals(getFileType(), ".xls") ||
                    TextUtils.equals(getFileType(), ".xlr") ||
                    TextUtils.equals(getFileType(), ".xlsx")) {
                return MaterialDrawableBuilder.IconValue.FILE_EXCEL;
            } else if (TextUtils.equals(getFileType(), ".mp3") ||
                    TextUtils.equals(getFileType(), ".ogg") ||
                    TextUtils.equals(getFileType(), ".wma") ||
                    TextUtils.equals(getFileType(), ".wav")) {
                return MaterialDrawableBuilder.IconValue.FILE_MUSIC;
            } else if (TextUtils.equals(getFileType(), ".avi") ||
                    TextUtils.equals(getFileType(), ".h264") ||
                    TextUtils.equals(getFileType(), ".m4v") ||
                    TextUtils.equals(getFileType(), ".mkv") ||
                    TextUtils.equals(getFileType(), ".mov") ||
                    TextUtils.equals(getFileType(), ".mp4") ||
                    TextUtils.equals(getFileType(), ".mpg") ||
                    TextUtils.equals(getFileType(), ".mpeg") ||
                    TextUtils.equals(getFileType(), ".rm") ||
                    TextUtils.equals(getFileType(), ".wav")
                    ) {
                return MaterialDrawableBuilder.IconValue.FILE_VIDEO;
            }
            return MaterialDrawableBuilder.IconValue.FILE;
        }

        /**
         * Reads fields in the same order writeToParcel writes them; changing one order without the
         * other would misassign values.
         */
        protected FileInfo(Parcel in) {
            localFilePath = in.readString();
            fileName = in.readString();
            fileSize = in.readInt();
            fileType = in.readString();
            XHTML_URL = in.readString();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order localFilePath, fileName, fileSize, fileType, XHTML_URL must stay in step
            // with the Parcel constructor.
            dest.writeString(localFilePath);
            dest.writeString(fileName);
            dest.writeInt(fileSize);
            dest.writeString(fileType);
            dest.writeString(XHTML_URL);
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<FileInfo> CREATOR = new Parcelable.Creator<FileInfo>() {
            @Override
            public FileInfo createFromParcel(Parcel in) {
                return new FileInfo(in);
            }

            @Override
            public FileInfo[] newArray(int size) {
                return new FileInfo[size];
            }
        };
    }
}
