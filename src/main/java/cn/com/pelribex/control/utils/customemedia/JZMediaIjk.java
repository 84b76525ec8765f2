/*
 * Player engine that adds nothing to JZMediaSystem. All playback goes through the parent, and the
 * constructor only hands its Jzvd up.
 */
package cn.com.pelribex.control.utils.customemedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Stand-in: the player engine chosen by sp_player_status 3, which would wrap ijkplayer. ijkplayer is
 * served by no registry this build can use, so this engine plays through jiaozivideoplayer's
 * JZMediaSystem (android.media.MediaPlayer). Jzvd creates it by reflection with the (Jzvd)
 * constructor.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
