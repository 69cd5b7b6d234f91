/*
 * Builds a FileInteractor from a file repository, a message repository and a VisitorInteractor,
 * each behind a provider. get() resolves all three at call time in constructor order and passes
 * them to newInstance, which always creates a new FileInteractor. The VisitorInteractor dependency
 * links this factory to VisitorInteractor_Factory's output.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IFileRepository;
import com.calvizo.chat.domain.repository.IMessageRepository;

import dagger.internal.Provider;

public final class FileInteractor_Factory implements Provider<FileInteractor> {
  private final javax.inject.Provider<IFileRepository> fileRepositoryProvider;

  private final javax.inject.Provider<IMessageRepository> messageRepositoryProvider;

  private final javax.inject.Provider<VisitorInteractor> visitorInteractorProvider;

  public FileInteractor_Factory(javax.inject.Provider<IFileRepository> fileRepositoryProvider,
      javax.inject.Provider<IMessageRepository> messageRepositoryProvider,
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.visitorInteractorProvider = visitorInteractorProvider;
  }

  @Override
  public FileInteractor get() {
    // Providers are queried file, message, visitor, in that order. If visitorInteractorProvider is
    // VisitorInteractor_Factory, one get() causes four provider calls in all: three here and one
    // for the visitor repository.
    return newInstance(fileRepositoryProvider.get(), messageRepositoryProvider.get(), visitorInteractorProvider.get());
  }

  public static FileInteractor_Factory create(
      javax.inject.Provider<IFileRepository> fileRepositoryProvider,
      javax.inject.Provider<IMessageRepository> messageRepositoryProvider,
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider) {
    // Same arguments and order as the constructor.
    return new FileInteractor_Factory(fileRepositoryProvider, messageRepositoryProvider, visitorInteractorProvider);
  }

  public static FileInteractor newInstance(IFileRepository fileRepository,
      IMessageRepository messageRepository, VisitorInteractor visitorInteractor) {
    // Order must match FileInteractor's constructor. The three parameter types differ, so a
    // swapped pair fails to compile instead of miswiring.
    return new FileInteractor(fileRepository, messageRepository, visitorInteractor);
  }
}
