/*
 * Builds an ApiRepository call lazily. The repository and a String key are captured at
 * construction; invoke passes both to the delete-avatar, underage-info or search-condition factory
 * chosen by the kind and returns the call object it creates.
 */
package unnamed;

import com.lorderel.newapi.core.ApiRepository;

import kotlin.jvm.functions.Function0;

public final class ApiRepositoryDispatcher implements Function0 {
   public final int kind;
   public final ApiRepository repository;
   public final String key;

   public ApiRepositoryDispatcher(ApiRepository repository, String key, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      String key = this.key;
      ApiRepository repository = this.repository;
      Object call;
      switch(kind) {
      case 0:
         call = ApiRepository.createDeleteAvatarCall(repository, key);
         break;
      case 1:
         call = ApiRepository.createUnderageInfoCall(repository, key);
         break;
      // Any kind other than 0 or 1 creates the search-condition call.
      default:
         call = ApiRepository.createSearchConditionCall(repository, key);
      }

      return call;
   }
}
