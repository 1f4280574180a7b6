package cc.branerex.robartsdk2.utils;

import gnu.trove.list.array.TIntArrayList;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells are expected to hold only 0 or 1. decodeRLE reverses encodeRLE.
 */
public class CleaningGridMapUtils {

    /**
     * Encode an int array to RLE. The first value is the inverse of the first grid value,
     * followed by the run lengths (e.g. 000111100000 -> 1 3 4 5)
     *
     * @param grid the array which should need to get encoded as RLE
     * @return encoded RLE array
     */
    public static int[] encodeRLE(int[] grid) {
        if ((grid == null) || (grid.length == 0)) return new int[0];

        TIntArrayList rleList = new TIntArrayList(grid.length);

        // currentByte is the value that ends the current run, so it starts as the opposite of the
        // first cell. For 000111100000 it is 1, and the result is 1 3 4 5.
        int currentByte = grid[0] == 0 ? 1 : 0;
        rleList.add(currentByte);

        int counter = 0;
        for (int c : grid) {
            if (c != currentByte) {
                counter++;
            } else {
                rleList.add(counter);

                if (currentByte == 0) {
                    currentByte = 1;
                    // The cell that ended the run is the first cell of the next run, hence 1
                    // instead of 0.
                    counter = 1;
                } else {
                    currentByte = 0;
                    counter = 1;
                }
            }
        }

        // The last run has no closing cell, so it is flushed here.
        rleList.add(counter);

        return rleList.toArray();
    }


    /**
     * Decode a given rle grid
     *
     * @param grid the map should need to be decoded
     * @return decoded grid
     */
    public static List<Integer> decodeRLE(List<Integer> grid) {
        List<Integer> output = new ArrayList<>();

        // Null or empty input gives an empty list. A list holding only the leading value also
        // gives an empty list.
        if ((grid == null) || (grid.size() == 0)) return output;

        TIntArrayList rleList = new TIntArrayList();

        int index = 0;
        int currentByte = grid.get(index);

        for (int i = 1; i < grid.size(); i++) {
            // Toggling before each run makes the first run the opposite of the leading value, so 1
            // 3 4 5 expands to three 0s, four 1s and five 0s.
            if (currentByte == 0) {
                currentByte = 1;
            } else {
                currentByte = 0;
            }

            // fill grows the list by grid.get(i) cells, so a run length of 0 adds nothing.
            rleList.fill(rleList.size(), rleList.size() + grid.get(i), currentByte);
        }

        for (index = 0; index < rleList.size(); index++) {
            output.add(rleList.get(index));
        }

        return output;
    }

}
