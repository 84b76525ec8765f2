/*
 * Player engine with no behaviour of its own. JZMediaSystem handles every call, and the
 * constructor only passes the Jzvd up.
 */
package cn.com.pelribex.control.utils.customemedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Stand-in: the player engine chosen by sp_player_status 2, which would wrap ExoPlayer. ExoPlayer is
 * served by no registry this build can use, so this engine plays through jiaozivideoplayer's
 * JZMediaSystem (android.media.MediaPlayer). Jzvd creates it by reflection with the (Jzvd)
 * constructor.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
