/*
 * A Handler that shows each message's obj as a toast on the owning activity's context. The
 * no-argument super constructor ties it to the looper of the thread that creates it.
 */
package cn.com.telbezo.style.utils;

import android.os.Handler;
import android.os.Message;

import cn.com.telbezo.common.util.DeviceUtil;

class MessageHandler extends Handler
{
    final BaseActivity owner;
    
    MessageHandler(BaseActivity activity)
    {
        super();
        owner = activity;
    }
    
    @Override
    public void handleMessage(Message msg)
    {
        // msg.obj must not be null, and its toString() becomes the toast text.
        DeviceUtil.showToast(owner.context, msg.obj.toString());
    }
}
