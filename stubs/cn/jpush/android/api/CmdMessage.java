// Stand-in for JPush's CmdMessage: the result of a push command (never produced by the stand-in).
package cn.jpush.android.api;

public class CmdMessage {
}
