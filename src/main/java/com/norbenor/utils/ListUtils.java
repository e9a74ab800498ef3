/*
 * Null-tolerant list helpers: a non-empty check, an index-in-range check, a size that treats null
 * as 0, and a merge that appends items missing from the first list.
 */
package com.norbenor.utils;

import java.util.List;

public class ListUtils {
    public static <T> boolean isValid(List<T> list) {
        return list != null && !list.isEmpty();
    }

    public static <T> void mergeList(List<T> list1, List<T> list2) {
        if(!ListUtils.isValid(list2)) {
            return;
        }
        for (int position = 0; position < list2.size(); position++) {
            // contains decides duplicates by equals. A null list1 makes the merge do nothing.
            if(list1 != null && !list1.contains(list2.get(position))) {
                list1.add(list2.get(position));
            }
        }
    }

    public static boolean isValidIndex(List list, int pos) {
        return isValid(list) && pos>=0 && pos < list.size();
    }


    public static <T> int getListSize(List<T> list) {
        return list == null ? 0 : list.size();
    }
}
