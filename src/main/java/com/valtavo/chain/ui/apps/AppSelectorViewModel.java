/*
 * Provides the app list that AppSelectorFragment observes. The flow from the repository's
 * appInfoDao.observeApps() is wrapped in AppInfoListFlow and passed to e_2.h, and the result is
 * kept as appList for the view model's lifetime.
 */
package com.valtavo.chain.ui.apps;

import a4.e_2;

import androidx.lifecycle.j_2;

import app.dialog.DialogViewModel;
import app.repository.AppInfoListFlow;
import app.repository.AppInfoRepository;

import kotlinx.coroutines.flow.Flow;

import q9.i_2;

public final class AppSelectorViewModel extends DialogViewModel {

   public final AppInfoRepository appInfoRepository;
   public final j_2 appList;

   public AppSelectorViewModel(AppInfoRepository appInfoRepository) {
      super();
      i_2.f("appInfoRepository", appInfoRepository);
      this.appInfoRepository = appInfoRepository;
      Flow appInfos = appInfoRepository.appInfoDao.observeApps();
      this.appList = e_2.h(new AppInfoListFlow(appInfos));
   }
}
