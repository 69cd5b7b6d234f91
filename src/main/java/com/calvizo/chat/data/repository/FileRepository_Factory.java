/*
 * Builds FileRepository objects from four providers: the file REST API, the file DAO, a
 * FileInfoHelper and a RequestHelper. get resolves them in that order on every call and passes
 * them to newInstance, which constructs a new repository, while create and the constructor only
 * store the providers.
 */
package com.calvizo.chat.data.repository;

import com.calvizo.chat.data.api.rest.FileApi;
import com.calvizo.chat.data.helper.file.FileInfoHelper;
import com.calvizo.chat.data.helper.file.RequestHelper;
import com.calvizo.chat.data.local.db.dao.FileDao;

import dagger.internal.Provider;

public final class FileRepository_Factory implements Provider {
  private final javax.inject.Provider<FileApi> fileApiProvider;

  private final javax.inject.Provider<FileDao> fileDaoProvider;

  private final javax.inject.Provider<FileInfoHelper> fileInfoHelperProvider;

  private final javax.inject.Provider<RequestHelper> fileRequestHelperProvider;

  public FileRepository_Factory(javax.inject.Provider<FileApi> fileApiProvider,
      javax.inject.Provider<FileDao> fileDaoProvider,
      javax.inject.Provider<FileInfoHelper> fileInfoHelperProvider,
      javax.inject.Provider<RequestHelper> fileRequestHelperProvider) {
    this.fileApiProvider = fileApiProvider;
    this.fileDaoProvider = fileDaoProvider;
    this.fileInfoHelperProvider = fileInfoHelperProvider;
    this.fileRequestHelperProvider = fileRequestHelperProvider;
  }

  @Override
  public FileRepository get() {
    // No result is cached: every get call resolves all four providers again and constructs a new
    // FileRepository.
    return newInstance(fileApiProvider.get(), fileDaoProvider.get(), fileInfoHelperProvider.get(), fileRequestHelperProvider.get());
  }

  public static FileRepository_Factory create(javax.inject.Provider<FileApi> fileApiProvider,
      javax.inject.Provider<FileDao> fileDaoProvider,
      javax.inject.Provider<FileInfoHelper> fileInfoHelperProvider,
      javax.inject.Provider<RequestHelper> fileRequestHelperProvider) {
    return new FileRepository_Factory(fileApiProvider, fileDaoProvider, fileInfoHelperProvider, fileRequestHelperProvider);
  }

  /**
   * This method works without providers, taking already built dependencies directly. Arguments
   * follow the constructor's order of API, DAO, info helper and request helper.
   */
  public static FileRepository newInstance(FileApi fileApi, FileDao fileDao,
      FileInfoHelper fileInfoHelper, RequestHelper fileRequestHelper) {
    return new FileRepository(fileApi, fileDao, fileInfoHelper, fileRequestHelper);
  }
}
