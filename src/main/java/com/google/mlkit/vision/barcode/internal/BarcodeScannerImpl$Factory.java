/*
 * Holds three untyped fields that either keep the dependencies given to the three-argument
 * constructor or, when built from a BitMatrix, back a Data Matrix module reader. The BitMatrix
 * constructor checks the symbol size and finds the matching Version. It then copies the data
 * regions into a mapping matrix without their borders and makes an empty tracking matrix of the
 * same size. readModule and readUtah read bits from the mapping matrix and mark each visited
 * position, so they work only on an instance built from a BitMatrix; on any other instance their
 * casts fail.
 */
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

public final class BarcodeScannerImpl$Factory {
    public final Object BarcodeScannerImpl$Factory$ar$taskInstanceMap;
    public final Object BarcodeScannerImpl$Factory$ar$executorSelector;
    public final Object BarcodeScannerImpl$Factory$ar$mlKitContext;

    // When built from a BitMatrix, the fields hold the Data Matrix version, the mapping matrix
    // without alignment patterns, and a matrix tracking which modules have been read.
    public BarcodeScannerImpl$Factory(BitMatrix image) throws FormatException {
        Version version;
        int height = image.getHeight();
        // Rejects heights outside 8 to 144 and odd heights; the width is only required to be even.
        if (height < 8 || height > 144 || (height & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        int width = image.getWidth();
        if ((width & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        // The single candidate is accepted only if its symbol size equals both dimensions; a
        // mismatch ends the loop and reaches the FormatException at the end.
        Version[] versions = {Version.getVersionForDimensions(height, width)};
        int index = 0;
        while (versions.length > index) {
            version = versions[index];
            if (version.getSymbolSizeRows() != height || version.getSymbolSizeColumns() != width) {
                index++;
            } else {
                this.BarcodeScannerImpl$Factory$ar$taskInstanceMap = version;
                int symbolSizeRows = version.getSymbolSizeRows();
                int symbolSizeColumns = version.getSymbolSizeColumns();
                if (image.getHeight() != symbolSizeRows) {
                    throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                }
                int dataRegionSizeRows = version.getDataRegionSizeRows();
                int dataRegionSizeColumns = version.getDataRegionSizeColumns();
                int numDataRegionsRow = symbolSizeRows / dataRegionSizeRows;
                int numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns;
                BitMatrix bitMatrix = new BitMatrix(numDataRegionsColumn * dataRegionSizeColumns, numDataRegionsRow * dataRegionSizeRows);
                // Copy each data region, skipping the one-module alignment border around it
                for (int dataRegionRow = 0; dataRegionRow < numDataRegionsRow; dataRegionRow++) {
                    int dataRegionRowOffset = dataRegionRow * dataRegionSizeRows;
                    for (int dataRegionColumn = 0; dataRegionColumn < numDataRegionsColumn; dataRegionColumn++) {
                        int dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns;
                        for (int rowInRegion = 0; rowInRegion < dataRegionSizeRows; rowInRegion++) {
                            // In the image, each region takes its size plus two border modules, so
                            // one module is skipped per side; for example, with 8-row regions,
                            // region row 1 reads image rows 11 to 18 into mapping rows 8 to 15.
                            int readRow = (dataRegionRow * (dataRegionSizeRows + 2)) + 1 + rowInRegion;
                            int writeRow = dataRegionRowOffset + rowInRegion;
                            for (int columnInRegion = 0; columnInRegion < dataRegionSizeColumns; columnInRegion++) {
                                // Only set modules are copied, since a new BitMatrix starts with
                                // every module clear.
                                if (image.get((dataRegionColumn * (dataRegionSizeColumns + 2)) + 1 + columnInRegion, readRow)) {
                                    bitMatrix.set(dataRegionColumnOffset + columnInRegion, writeRow);
                                }
                            }
                        }
                    }
                }
                this.BarcodeScannerImpl$Factory$ar$executorSelector = bitMatrix;
                version = (Version) BarcodeScannerImpl$Factory$ar$taskInstanceMap;
                int mappingWidth = ((BitMatrix) BarcodeScannerImpl$Factory$ar$executorSelector).getWidth();
                int mappingHeight = ((BitMatrix) BarcodeScannerImpl$Factory$ar$executorSelector).getHeight();
                // The tracking matrix matches the mapping matrix in size and starts empty;
                // readModule fills it.
                this.BarcodeScannerImpl$Factory$ar$mlKitContext = new BitMatrix(mappingWidth, mappingHeight);
                return;
            }
        }
        throw FormatException.getFormatInstance();
    }

    /**
     * Wraps coordinates that fall outside the mapping area. A negative row moves to the bottom and
     * shifts the column by 4 - ((numRows + 4) & 7): with numRows 10, (14 & 7) is 6, so the shift
     * is -2. A negative column wraps the same way and shifts the row, and a row past the end comes
     * back to the top.
     */
    public final boolean readModule(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        ((BitMatrix) BarcodeScannerImpl$Factory$ar$mlKitContext).set(column, row);
        return ((BitMatrix) BarcodeScannerImpl$Factory$ar$executorSelector).get(column, row);
    }

    /**
     * Builds one byte from eight modules in a fixed shape that ends at (row, column). Each step
     * doubles the total and adds the next bit, so (row - 2, column - 2) becomes bit 7 and (row,
     * column) becomes bit 0, giving a value from 0 to 255.
     */
    public final int readUtah(int row, int column, int numRows, int numColumns) {
        int currentByte = readModule(row - 2, column - 2, numRows, numColumns) ? 1 : 0;
        currentByte = currentByte + currentByte + (readModule(row - 2, column - 1, numRows, numColumns) ? 1 : 0);
        currentByte = currentByte + currentByte + (readModule(row - 1, column - 2, numRows, numColumns) ? 1 : 0);
        currentByte = currentByte + currentByte + (readModule(row - 1, column - 1, numRows, numColumns) ? 1 : 0);
        currentByte = currentByte + currentByte + (readModule(row - 1, column, numRows, numColumns) ? 1 : 0);
        currentByte = currentByte + currentByte + (readModule(row, column - 2, numRows, numColumns) ? 1 : 0);
        currentByte = currentByte + currentByte + (readModule(row, column - 1, numRows, numColumns) ? 1 : 0);
        int shifted = currentByte + currentByte;
        int lastBit = 0;
        if (readModule(row, column, numRows, numColumns)) {
            lastBit = 1;
        }
        return shifted + lastBit;
    }

    /**
     * Stores the given dependencies as they are; an instance built this way must not call
     * readModule or readUtah, whose casts expect BitMatrix values.
     */
    public BarcodeScannerImpl$Factory(BarcodeScannerTaskInstanceMap taskInstanceMap, ExecutorSelector executorSelector, MlKitContext mlKitContext) {
        this.BarcodeScannerImpl$Factory$ar$taskInstanceMap = taskInstanceMap;
        this.BarcodeScannerImpl$Factory$ar$executorSelector = executorSelector;
        this.BarcodeScannerImpl$Factory$ar$mlKitContext = mlKitContext;
    }
}
