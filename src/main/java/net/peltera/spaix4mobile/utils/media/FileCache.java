/*
 * Maps URLs to files inside one cache directory, chosen once in the constructor: a "spaix4mobile"
 * folder on mounted external storage, or else the app's internal cache directory.
 */
package net.peltera.spaix4mobile.utils.media;

import android.content.Context;

import java.io.File;

public class FileCache {
    
    private File _cacheDirectory;
    
    public FileCache(Context context){
        //Find the dir to save cached images
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            _cacheDirectory=new File(android.os.Environment.getExternalStorageDirectory(),"spaix4mobile");
        }
        else{
            _cacheDirectory=context.getCacheDir();
        }
        
        if( !_cacheDirectory.exists() ){
            _cacheDirectory.mkdirs();
        }
    }
    
    public File getFile(String url){
        //Images are identified by the hashcode of their url.
        String filename=String.valueOf(url.hashCode());
        File f = new File( _cacheDirectory, filename);
        return f;
        
    }
    
    public void clearCacheDirectory(){
        File[] files = _cacheDirectory.listFiles();
        // listFiles returns null when the directory is missing or unreadable; File.delete leaves
        // non-empty subdirectories in place.
        if(files!=null){
            for(File f : files){   
                f.delete();
            }
        }
    }

}
