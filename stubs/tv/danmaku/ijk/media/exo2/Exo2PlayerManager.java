// Stand-in for GSYVideoPlayer's exo2 Exo2PlayerManager: only the engine's name, as the app passes it to PlayerFactory.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
