/*
 * Downloads the file at a URL given through newInstance while a dialog is shown, and reports the
 * result to an optional DownListener. initValues reads the URL back from the arguments, binds a
 * DownViewModel into the layout and observes its file and error values; each of these calls the
 * listener, if one is set, and then dismisses the dialog.
 */
package cn.com.pelribex.control.down;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.base.BaseDialogFragment;
import cn.com.pelribex.control.databinding.DialogDownBinding;

import java.io.File;

/**
 * 文件下载弹框
 * 
 */
public class DownLoadDialog extends BaseDialogFragment<DialogDownBinding> {
  private String url;
  
  private static final String URL = "url";
  
  private DownListener mListener;
  
  public static DownLoadDialog newInstance(String url) {
    Bundle bundle = new Bundle();
    bundle.putString(URL, url);
    DownLoadDialog dialog = new DownLoadDialog();
    dialog.setArguments(bundle);
    return dialog;
  }
  
  @Override
  protected DialogDownBinding getBinding(LayoutInflater inflater) {
    return DialogDownBinding.inflate(inflater);
  }
  
  @Override
  protected void initValues() {
    url = getArguments().getString(URL);
    
    // ViewModelProviders.of(this) scopes the model to this dialog, so a dialog recreated after a
    // configuration change gets the same model instance back.
    DownViewModel model = ViewModelProviders.of(this).get(DownViewModel.class);
    mBinding.setModel(model);
    mBinding.executePendingBindings();
  
    model.filePath.observe(this, file -> {
      if (mListener != null) {
        mListener.success(file);
      }
  
      dismiss();
    });
  
    model.downError.observe(this, message -> {
      if (mListener!= null) {
        mListener.failed(message);
      }
  
      dismiss();
    });
    
    // An empty or missing URL starts no download, and the dialog then stays open until it is
    // dismissed some other way.
    if (!TextUtils.isEmpty(url)) {
      model.down(url);
    }
  }
  
  @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
  
  public void setmListener(DownListener mListener) {
    this.mListener = mListener;
  }
}
