// Stand-in for GM88's SDK core: the listener that receives its numeric result codes.
package com.gm88.gmcore;

import android.os.Message;

public interface GmListener {
    void onCallBack(Message mMessage);
}
