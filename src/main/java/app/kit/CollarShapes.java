/*
 * Builds one vector image once, when the class is loaded, and keeps it in the static collarPath
 * field for every caller to share. The static block sets up a 500 by 500 ImageVectorBuilder and an
 * o6.PathBuilder, then feeds the path builder a long run of coordinate groups. It passes the list
 * held in path.K, together with a single SolidColor, to the image builder, and the result of
 * build() becomes collarPath.
 */
package app.kit;

import java.util.ArrayList;

import n1.SolidColor;

public abstract class CollarShapes {
    /**
     * Set exactly once, in the static block below; being static final, it is fixed from class
     * initialization on.
     */
    public static final t1.ImageVector collarPath;

    static {
        float width;
        // The chained assignment gives width and height the same value, 500, and the next two
        // arguments repeat 500.0F, so every size passed to the builder is 500.
        float height = width = 500;
        t1.ImageVectorBuilder vector = new t1.ImageVectorBuilder("MyVector", width, height, 500.0F, 500.0F, 0L, 0, false, 224);
        int version = n1.PathFillType.i;
        SolidColor color = new SolidColor(-282583078273024L);
        o6.PathBuilder path = new o6.PathBuilder(4);
        // The sequence starts at (231, 1). Each later call passes three x,y pairs, almost all
        // between 0 and 500, with a few y values just below 0 near the top, such as -1.0 in the
        // last call.
        path.w(231.0F, 1.0F);
        path.d(232.78F, 1.49F, 232.78F, 1.49F, 234.59F, 1.98F);
        path.d(245.91F, 4.92F, 256.81F, 5.39F, 268.44F, 5.38F);
        path.d(269.21F, 5.38F, 269.99F, 5.38F, 270.79F, 5.38F);
        path.d(278.22F, 5.38F, 285.3F, 5.28F, 292.6F, 3.73F);
        path.d(298.3F, 2.64F, 301.29F, 3.81F, 306.0F, 7.0F);
        path.d(307.18F, 7.69F, 308.36F, 8.37F, 309.55F, 9.05F);
        path.d(310.81F, 9.8F, 312.06F, 10.56F, 313.31F, 11.31F);
        path.d(319.7F, 15.12F, 326.16F, 18.77F, 332.67F, 22.35F);
        path.d(372.51F, 44.27F, 372.51F, 44.27F, 386.0F, 57.0F);
        path.d(386.73F, 57.65F, 387.45F, 58.3F, 388.2F, 58.96F);
        path.d(407.52F, 76.95F, 415.9F, 102.18F, 417.0F, 128.0F);
        path.d(417.08F, 134.03F, 417.02F, 140.05F, 416.97F, 146.08F);
        path.d(416.89F, 158.89F, 417.88F, 171.51F, 419.75F, 184.18F);
        path.d(419.93F, 185.42F, 419.93F, 185.42F, 420.1F, 186.68F);
        path.d(420.32F, 188.22F, 420.56F, 189.75F, 420.83F, 191.28F);
        path.d(421.37F, 195.1F, 421.23F, 196.68F, 418.97F, 199.86F);
        path.d(415.62F, 202.27F, 413.08F, 203.19F, 409.06F, 204.13F);
        path.d(408.39F, 204.28F, 407.71F, 204.44F, 407.01F, 204.6F);
        path.d(395.98F, 207.04F, 384.31F, 209.06F, 373.0F, 209.0F);
        path.d(372.24F, 225.38F, 371.84F, 241.73F, 371.83F, 258.13F);
        path.d(371.83F, 260.39F, 371.82F, 262.65F, 371.82F, 264.9F);
        path.d(371.81F, 270.89F, 371.81F, 276.88F, 371.81F, 282.86F);
        path.d(371.81F, 286.59F, 371.81F, 290.31F, 371.81F, 294.04F);
        path.d(371.81F, 326.56F, 372.06F, 359.06F, 372.94F, 391.56F);
        path.d(372.96F, 392.38F, 372.98F, 393.19F, 373.0F, 394.03F);
        path.d(373.41F, 409.1F, 373.89F, 424.16F, 374.5F, 439.21F);
        path.d(374.54F, 440.12F, 374.57F, 441.03F, 374.61F, 441.96F);
        path.d(374.82F, 446.7F, 375.28F, 451.3F, 376.0F, 456.0F);
        path.d(376.23F, 459.04F, 376.27F, 462.08F, 376.31F, 465.13F);
        path.d(376.34F, 465.91F, 376.37F, 466.7F, 376.4F, 467.5F);
        path.d(376.44F, 471.11F, 376.23F, 473.52F, 374.67F, 476.8F);
        path.d(367.82F, 482.44F, 357.89F, 483.9F, 349.39F, 485.62F);
        path.d(348.31F, 485.85F, 347.23F, 486.07F, 346.11F, 486.3F);
        path.d(342.64F, 487.02F, 339.16F, 487.73F, 335.69F, 488.44F);
        path.d(333.3F, 488.93F, 330.9F, 489.42F, 328.51F, 489.91F);
        path.d(311.74F, 493.33F, 294.95F, 496.61F, 278.0F, 499.0F);
        path.d(276.82F, 499.17F, 275.65F, 499.34F, 274.44F, 499.52F);
        path.d(269.68F, 500.11F, 264.98F, 500.11F, 260.2F, 500.07F);
        path.d(259.25F, 500.06F, 258.3F, 500.06F, 257.33F, 500.05F);
        path.d(254.21F, 500.04F, 251.09F, 500.01F, 247.98F, 499.98F);
        path.d(245.79F, 499.97F, 243.6F, 499.95F, 241.41F, 499.93F);
        path.d(236.83F, 499.9F, 232.25F, 499.86F, 227.66F, 499.81F);
        path.d(221.83F, 499.76F, 216.01F, 499.72F, 210.18F, 499.69F);
        path.d(205.66F, 499.66F, 201.14F, 499.62F, 196.61F, 499.58F);
        path.d(194.47F, 499.56F, 192.32F, 499.54F, 190.18F, 499.53F);
        path.d(174.33F, 499.46F, 157.9F, 499.18F, 143.06F, 492.94F);
        path.d(142.41F, 492.68F, 141.75F, 492.43F, 141.07F, 492.16F);
        path.d(138.13F, 490.99F, 135.64F, 489.76F, 133.0F, 488.0F);
        path.d(133.45F, 479.2F, 135.71F, 471.23F, 138.12F, 462.81F);
        path.d(142.43F, 447.66F, 146.11F, 432.66F, 148.0F, 417.0F);
        path.d(148.13F, 415.89F, 148.27F, 414.78F, 148.41F, 413.63F);
        path.d(149.44F, 404.77F, 150.27F, 395.89F, 151.0F, 387.0F);
        path.d(151.11F, 385.72F, 151.21F, 384.44F, 151.32F, 383.12F);
        path.d(154.59F, 341.66F, 153.04F, 300.17F, 151.07F, 258.68F);
        path.d(151.03F, 257.95F, 151.0F, 257.21F, 150.96F, 256.45F);
        path.d(150.8F, 252.98F, 150.63F, 249.5F, 150.46F, 246.03F);
        path.d(150.06F, 237.68F, 149.92F, 229.37F, 150.0F, 221.0F);
        path.d(149.26F, 221.05F, 148.52F, 221.1F, 147.76F, 221.16F);
        path.d(130.96F, 222.13F, 113.77F, 216.77F, 97.88F, 211.94F);
        path.d(96.25F, 211.45F, 96.25F, 211.45F, 94.59F, 210.94F);
        path.d(88.9F, 209.15F, 84.12F, 207.04F, 79.0F, 204.0F);
        path.d(80.36F, 190.11F, 82.43F, 176.39F, 84.75F, 162.63F);
        path.d(84.93F, 161.57F, 85.1F, 160.52F, 85.28F, 159.44F);
        path.d(88.07F, 142.85F, 91.03F, 126.35F, 95.0F, 110.0F);
        path.d(95.19F, 109.19F, 95.38F, 108.39F, 95.58F, 107.55F);
        path.d(99.9F, 89.72F, 107.8F, 72.78F, 120.0F, 59.0F);
        path.d(120.57F, 58.33F, 121.14F, 57.66F, 121.73F, 56.98F);
        path.d(138.09F, 39.16F, 164.59F, 29.92F, 186.3F, 20.38F);
        path.d(202.49F, 13.23F, 202.49F, 13.23F, 216.75F, 2.94F);
        // Its final pair, (231, 1), matches the starting point, so the run of coordinates ends
        // where it began.
        path.d(221.69F, -1.0F, 225.05F, -0.44F, 231.0F, 1.0F);
        // Runs after the last coordinate call and before the list in path.K is handed to the image
        // builder.
        path.b();
        // The list is cast to ArrayList and passed along with the colour built above.
        t1.ImageVectorBuilder.c(vector, (ArrayList) path.K, color, 0.0F, 0, 4.0F);
        collarPath = vector.build();
    }
}
