/*
 * Provides sixteen shared instances of one dus implementation, each fixed to an id from 0 to 15,
 * and their a() builds a different object chosen by that id. Most ids take a builder from a static
 * c() method, set one boolean option and return the built result. Several ids form true/false
 * pairs over the same builder source. Callers pick behaviour by choosing a constant, and since the
 * constructor is private, no other ids can exist.
 */
package unnamed;

public final class CreatorFactory implements dus {
   public static final CreatorFactory FACTORY_15 = new CreatorFactory(15);
   public static final CreatorFactory FACTORY_14 = new CreatorFactory(14);
   public static final CreatorFactory FACTORY_13 = new CreatorFactory(13);
   public static final CreatorFactory FACTORY_12 = new CreatorFactory(12);
   public static final CreatorFactory FACTORY_11 = new CreatorFactory(11);
   public static final CreatorFactory FACTORY_10 = new CreatorFactory(10);
   public static final CreatorFactory FACTORY_9 = new CreatorFactory(9);
   public static final CreatorFactory FACTORY_8 = new CreatorFactory(8);
   public static final CreatorFactory FACTORY_7 = new CreatorFactory(7);
   public static final CreatorFactory FACTORY_6 = new CreatorFactory(6);
   public static final CreatorFactory FACTORY_5 = new CreatorFactory(5);
   public static final CreatorFactory FACTORY_4 = new CreatorFactory(4);
   public static final CreatorFactory FACTORY_3 = new CreatorFactory(3);
   public static final CreatorFactory FACTORY_2 = new CreatorFactory(2);
   public static final CreatorFactory FACTORY_1 = new CreatorFactory(1);
   public static final CreatorFactory FACTORY_0 = new CreatorFactory(0);
   /**
    * Selects the switch branch in a(). It is set once and never changed, so each constant always
    * builds the same kind of object.
    */
   private final int factoryId;

   private CreatorFactory(int id) {
      this.factoryId = id;
   }

   @Override
   public final Object a() {
      // Each call builds a fresh object, and nothing is cached between calls.
      switch (this.factoryId) {
      // Ids 0 and 12 are the true and false variants over ccn, 1 and 15 over cau, 3 and 7 over
      // cci, and 4 and 6 over bxo.
      case 0: {
         ccm builder = ccn.c();
         builder.b(true);
         return builder.a();
      }
      case 1: {
         cat builder = cau.c();
         builder.b(true);
         return builder.a();
      }
      // Ids 2 and 5 use byx with d(...) and c() instead of b(...) and a().
      case 2: {
         ccm builder = byx.c();
         builder.d(true);
         return builder.c();
      }
      case 3: {
         cch builder = cci.c();
         builder.b(true);
         return builder.a();
      }
      case 4: {
         bxn builder = bxo.c();
         builder.b(true);
         return builder.a();
      }
      case 5: {
         ccm builder = byx.c();
         builder.d(false);
         return builder.c();
      }
      case 6: {
         bxn builder = bxo.c();
         builder.b(false);
         return builder.a();
      }
      case 7: {
         cch builder = cci.c();
         builder.b(false);
         return builder.a();
      }
      case 8:
         return new cak(null);
      case 9:
         return new bzp(null);
      case 10: {
         cbk config = new cbk(cqx.a);
         bxp.A(true, "only one of auto url auto sanitization and custom url sanitizer can be enabled.");
         return config;
      }
      case 11: {
         ccs builder = cct.c();
         builder.b(false);
         return builder.a();
      }
      case 12: {
         ccm builder = ccn.c();
         builder.b(false);
         return builder.a();
      }
      case 13:
         return new bys(null);
      case 14:
         return new ccr(new bxp((byte[]) null), cqx.a);
      // Only FACTORY_15 reaches default, because ids are limited to 0–15 and every other id has
      // its own case.
      default: {
         cat builder = cau.c();
         builder.b(false);
         return builder.a();
      }
      }
   }
}
