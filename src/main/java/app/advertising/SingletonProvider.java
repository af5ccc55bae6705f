/*
 * Lazily creates the one AdvertisingLoader kept in its static instance field, using double-checked
 * locking so that concurrent callers share one object.
 */
package app.advertising;

public final class SingletonProvider {
    public final AdvertisingLoader getInstance(){
        AdvertisingLoader instance = AdvertisingLoader.instance;
        if (instance == null){
            synchronized (this){
                // The field is read again under the lock, so a thread that waited does not build a
                // second loader.
                instance = AdvertisingLoader.instance;
                if ( instance == null){
                    instance = new AdvertisingLoader();
                    AdvertisingLoader.instance = instance;
                }
            }
            return instance;
        }
        return instance;
    }
}
