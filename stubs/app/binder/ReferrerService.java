// Stands in for the Play Store install-referrer service interface.
package app.binder;

import android.os.Bundle;
import android.os.RemoteException;

public interface ReferrerService {
  Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
