// Stand-in for the MultiSDK framework's anti-addiction (fcm) bean; the host reads it as text.
package com.dralevex.sdk.beans;

public class FcmInfo {

    private int age;
    private String ext, uid;
    private boolean realName, resumeGame;

    public void setAge(int age) { this.age = age; }
    public void setExt(String ext) { this.ext = ext; }
    public void setRealName(boolean realName) { this.realName = realName; }
    public void setResumeGame(boolean resumeGame) { this.resumeGame = resumeGame; }
    public void setUid(String uid) { this.uid = uid; }

    @Override
    public String toString() {
        return "age=" + age + " ext=" + ext + " realName=" + realName + " resumeGame=" + resumeGame
                + " uid=" + uid;
    }
}
