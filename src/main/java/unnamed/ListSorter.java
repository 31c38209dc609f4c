/*
 * Sorts a list of Integers in place in ascending order: it copies them to an int array, runs an
 * insertion sort, and writes the array back.
 */
package unnamed;

import java.util.List;

public class ListSorter {

  /**
   * 对集合中的数据进行排序（使用插入排序）
   *
   * @param list 给定的List
   */
  public static void sortIntegers(List<Integer> list) {
    // 首先考虑边界情况
    if (list == null ||list.size()<=1) { return; }
    // 用一个int数组保存list数据，并完成List到数组的转换
    int listSize = list.size();
    int[] arr = new int[listSize];
    for (int i = 0; i < listSize; i++) {
      // Unboxing a null element throws here, before the list has been changed.
      arr[i] = list.get(i);
    }
    // 使用插入排序将arr排序
    int temp,j;
    for (int i = 1; i < listSize; i++) {
      temp = arr[i];
      for (j = i; j > 0 && arr[j - 1] > temp; j--) {
        arr[j] = arr[j-1];
      }
      arr[j] = temp;
    }
    // 将arr转换回List并保存到list中
    list.clear();
    for (int i = 0; i < listSize; i++) {
      list.add(arr[i]);
    }
  }
}
