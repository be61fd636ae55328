/*
 * Fits polynomials by least squares through the normal equations, which are solved by Gauss-Jordan
 * elimination in double precision.
 */
package regression;

/** Least-squares polynomial fitting. */
public final class PolynomialFit {
    /**
     * Fits the first n points (x, y) with a polynomial of degree coefficients.length - 1 and writes
     * its coefficients lowest first. Throws IllegalArgumentException when there are fewer points
     * than coefficients or the system is singular.
     */
    public static void fit(float[] x, float[] y, int n, float[] coefficients) {
        int m = coefficients.length;
        if (n < m) {
            throw new IllegalArgumentException("Too few points");
        }
        // Normal equations [X^T X | X^T y], with X^T X's diagonal kept to judge the pivots.
        double[][] a = new double[m][m + 1];
        double[] diagonal = new double[m];
        for (int i = 0; i < m; i++) {
            for (int k = 0; k < n; k++) {
                for (int j = 0; j < m; j++) {
                    a[i][j] += Math.pow(x[k], i + j);
                }
                a[i][m] += Math.pow(x[k], i) * y[k];
            }
            diagonal[i] = a[i][i];
        }
        // Gauss-Jordan elimination; X^T X is positive semi-definite, so no pivoting is needed.
        for (int c = 0; c < m; c++) {
            // A pivot at or below a billionth of its original diagonal counts as lost; the negated
            // test also rejects NaN.
            if (!(a[c][c] > 1e-9 * diagonal[c])) {
                throw new IllegalArgumentException("Singular system");
            }
            for (int r = 0; r < m; r++) {
                // A factor of zero leaves the pivot row intact while every other row is cleared in
                // column c; columns before c are already zero, so j starts at c.
                double factor = r == c ? 0 : a[r][c] / a[c][c];
                for (int j = c; j <= m; j++) {
                    a[r][j] -= factor * a[c][j];
                }
            }
        }
        for (int i = 0; i < m; i++) {
            // Rows are never normalised, so each coefficient is its right side over its own pivot;
            // e.g. points (0,1),(1,3),(2,5) with two coefficients end as 3/3 and 4/2, giving 1 +
            // 2x.
            coefficients[i] = (float) (a[i][m] / a[i][i]);
        }
    }
}
