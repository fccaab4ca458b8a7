/*
 * Maps the ten material operations to the ints 1 to 10 and back: value and a give the number of a
 * constant, and forNumber gives the constant for a number.
 */
package app.proto;

public enum MaterialOperation implements L3.X1_2 {
   GET_MATERIALS(1),
   ADD_MATERIAL(2),
   UPDATE_MATERIAL(3),
   DELETE_MATERIAL(4),
   GET_MATERIAL(5),
   GET_MATERIAL_LISTS(6),
   GET_MATERIAL_LIST(7),
   ADD_MATERIAL_LIST(8),
   DELETE_MATERIAL_LIST(9),
   GET_MATERIAL_LIST_BYNAME(10);

   public final int value;

   static {
      values();
   }

   MaterialOperation(int value) {
      this.value = value;
   }

   /**
    * Numbers outside 1 to 10 give null rather than an exception, so forNumber(0) or forNumber(11)
    * must be null-checked by the caller.
    */
   public static MaterialOperation forNumber(int number) {
      MaterialOperation operation;
      switch(number) {
      case 1:
         operation = GET_MATERIALS;
         break;
      case 2:
         operation = ADD_MATERIAL;
         break;
      case 3:
         operation = UPDATE_MATERIAL;
         break;
      case 4:
         operation = DELETE_MATERIAL;
         break;
      case 5:
         operation = GET_MATERIAL;
         break;
      case 6:
         operation = GET_MATERIAL_LISTS;
         break;
      case 7:
         operation = GET_MATERIAL_LIST;
         break;
      case 8:
         operation = ADD_MATERIAL_LIST;
         break;
      case 9:
         operation = DELETE_MATERIAL_LIST;
         break;
      case 10:
         operation = GET_MATERIAL_LIST_BYNAME;
         break;
      default:
         operation = null;
      }

      return operation;
   }

   @Override
   public final int a() {
      // Same number as the value field, e.g. 7 for GET_MATERIAL_LIST.
      return this.value;
   }
}
