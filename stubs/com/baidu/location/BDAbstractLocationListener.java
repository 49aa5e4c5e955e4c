// Stand-in for Baidu Location's BDAbstractLocationListener: receives each position.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
