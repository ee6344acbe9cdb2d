package ralsabex;

import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.stat.regression.OLSMultipleLinearRegression;

/**
 * Two-way analysis of variance of a 2x3 design with unequal cell sizes, d[a][b] the scores of a
 * cell. Each sum of squares is the rise in residual SS when that effect's columns leave the least
 * squares model, with effect (sum-to-zero) coding.
 */
public class twoanov {

	/**
	 * Rows A, B, AxB; columns Type I (sequential), Type II, Type III (unweighted means). F and p
	 * are NaN when the error has no df.
	 */
	double[][] ss;
	double[][] f = new double[3][3];
	double[][] p = new double[3][3];
	// A, B, AxB, Error, Total
	double[] df;
	double ssError;
	double ssTotal;
	// the commonality split of what A and B explain
	double uniqueA;
	double uniqueB;
	double common;
	double together;
	double[][] meanAB;

	public void setData(double[][][] d) {
		int n = 0;
		double sum = 0;
		meanAB = new double[2][3];
		for (int a = 0; a < 2; a++)
			for (int b = 0; b < 3; b++) {
				n += d[a][b].length;
				for (int k = 0; k < d[a][b].length; k++)
					meanAB[a][b] += d[a][b][k] / d[a][b].length;
			}
		// y and the five coded columns: A, B1, B2, AxB1, AxB2
		double[] y = new double[n];
		double[][] x = new double[n][];
		ssError = 0;
		int i = 0;
		for (int a = 0; a < 2; a++)
			for (int b = 0; b < 3; b++)
				for (int k = 0; k < d[a][b].length; k++) {
					y[i] = d[a][b][k];
					sum += y[i];
					ssError += (y[i] - meanAB[a][b]) * (y[i] - meanAB[a][b]);
					double ca = a == 0 ? 1 : -1;
					double cb1 = b == 0 ? 1 : b == 1 ? 0 : -1;
					double cb2 = b == 1 ? 1 : b == 0 ? 0 : -1;
					x[i++] = new double[] {ca, cb1, cb2, ca * cb1, ca * cb2};
				}
		ssTotal = 0;
		for (i = 0; i < n; i++)
			ssTotal += (y[i] - sum / n) * (y[i] - sum / n);
		double rssA = rss(x, y, 0);
		double rssB = rss(x, y, 1, 2);
		double rssAB = rss(x, y, 0, 1, 2);
		ss = new double[][] {
				{ssTotal - rssA, rssB - rssAB, rss(x, y, 1, 2, 3, 4) - ssError},
				{rssA - rssAB, rssA - rssAB, rss(x, y, 0, 3, 4) - ssError},
				{rssAB - ssError, rssAB - ssError, rssAB - ssError}};
		df = new double[] {1, 2, 2, n - 6, n - 1};
		for (int r = 0; r < 3; r++)
			for (int t = 0; t < 3; t++) {
				f[r][t] = Double.NaN;
				p[r][t] = Double.NaN;
				if (df[3] > 0) {
					f[r][t] = (ss[r][t] / df[r]) / (ssError / df[3]);
					p[r][t] = 1 - new FDistribution(df[r], df[3]).cumulativeProbability(f[r][t]);
				}
			}
		uniqueA = ss[0][1];
		uniqueB = ss[1][1];
		common = ssTotal - rssA - rssB + rssAB;
		together = ssTotal - rssAB;
	}

	public double[][] getMeanAB() {
		return meanAB;
	}

	// residual SS of the model with an intercept and the given coded columns
	double rss(double[][] x, double[] y, int... cols) {
		double[][] xs = new double[y.length][cols.length];
		for (int i = 0; i < y.length; i++)
			for (int c = 0; c < cols.length; c++)
				xs[i][c] = x[i][cols[c]];
		OLSMultipleLinearRegression ols = new OLSMultipleLinearRegression();
		ols.newSampleData(y, xs);
		return ols.calculateResidualSumOfSquares();
	}
}
