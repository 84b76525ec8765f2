package cn.com.pelribex.control.down;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.ExceptionEngine;
import cn.com.pelribex.control.http.download.DownProgressListener;
import cn.com.pelribex.control.http.download.DownloadClient;
import cn.com.pelribex.control.utils.constant.ConfParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Downloads a file, saves it as an APK, and exposes progress text for binding plus the result file
 * or error message as LiveData.
 */
public class DownViewModel extends BaseViewModel implements DownProgressListener {
  
  public ObservableField<String> progress = new ObservableField<>();
  public MutableLiveData<File> filePath = new MutableLiveData<>();
  public MutableLiveData<String> downError = new MutableLiveData<>();
  
  public DownViewModel(@NonNull Application application) {
    super(application);
  }
  
  /**
   * 保存文件到本地
   */
  private File saveApp(String fileName, InputStream inputStream) throws IOException {
      // Creates the target directory when it is missing. The name always gets ".apk" appended, and
      // an existing file of that name is overwritten.
      File dir = new File(ConfParams.DIR_APK);
      
      if (!dir.exists()) {
        dir.mkdirs();
      }
      
      File file = new File(dir, fileName+".apk");
      FileOutputStream fileOutputStream = new FileOutputStream(file);
      
      // Both streams are closed also when a read or a write fails partway.
      try {
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        byte[] buffer = new byte[1024];
        
        while (true) {
          int read = inputStream.read(buffer);
          
          if (read == -1) {
            break;
          }
          
          fileOutputStream.write(buffer, 0, read);
        }
        
        fileOutputStream.flush();
      } finally {
        fileOutputStream.close();
        inputStream.close();
      }
      
    return file;
  }
  
  public void down(String url) {
    // A dialog recreated on a configuration change gets this model back with its download still
    // running (its subscription is in mComposite); that one goes on and no second one starts.
    if (mComposite.size() > 0) {
      return;
    }
    DownloadClient client = new DownloadClient(this::update);
  
    // Saving runs inside map, so it is on the io scheduler, and a write failure reaches onError
    // just like a network failure. Every download is saved as "control.apk".
    client.getmDownloadService().downLoad(url)
        .map(body -> saveApp("control", body.byteStream()))
        .subscribeOn(mSchedulerProvider.io())
        .observeOn(mSchedulerProvider.ui())
        .subscribe(new Observer<File>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Added to mComposite so it is disposed together with the model's other subscriptions.
            mComposite.add(d);
          }
  
          @Override
          public void onNext(File file) {
            filePath.postValue(file);
          }
  
          @Override
          public void onError(Throwable e) {
            downError.postValue(ExceptionEngine.handleException(e));
          }
  
          @Override
          public void onComplete() {
          }
        });
  }
  
  @Override
  public void update(long bytesRead, long contentLength, boolean done) {
    // Multiplying by 100.0F makes this float division; with longs it would read 0 until the end.
    // For example, 512 of 2048 bytes gives 25, shown as "25%". An unknown length (-1) or an empty
    // body gives no percentage, and the text keeps its hint.
    if (contentLength <= 0) {
      return;
    }
    progress.set((int) (bytesRead * 100.0F / contentLength)+"%");
  }
}
