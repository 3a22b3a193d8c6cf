/*
 * Holds eight numeric statistics for one continuous field and writes them to a binary stream as
 * eight doubles in a fixed order, reading them back in that same order. Any statistic still null
 * is turned into NaN first, because a null Double cannot be unboxed for writeDouble.
 */
package com.qualara.ac.acmath.descriptive;

import com.qualara.ac.acbase.serialization.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DEContinuousSummary implements ACSerializable {

	private static final long serialVersionUID = 3321997239089779922L;
	
	/**
	 * Each statistic is a boxed Double so it can be null before writing; after readObject none is
	 * null, since each is assigned from a primitive readDouble.
	 */
	protected Double minimum;
	protected Double maximum;
	protected Double range;
	protected Double mean;
	protected Double variance;
	protected Double stdDev;
	protected Double stdErrMean;
	protected Double coefficientVariation;

	//empty constructor	
	public DEContinuousSummary(){}
	
	//constructor w/ params
	public DEContinuousSummary(Double minimum, Double maximum, Double range, 
							   Double mean, Double variance, Double stdDev,
							   Double stdErrMean, Double coefficientVariation){
		this.minimum = minimum;
		this.maximum = maximum;
		this.range = range;
		this.mean = mean;
		this.variance = variance;
		this.stdDev = stdDev;
		this.stdErrMean = stdErrMean;
		this.coefficientVariation = coefficientVariation;
	}
	
	//getters

	public Double getMinimum() {
		return minimum;
	}

	public Double getMaximum() {
		return maximum;
	}

	public Double getRange() {
		return range;
	}

	public Double getMean() {
		return mean;
	}

	public Double getVariance() {
		return variance;
	}

	public Double getStdDev() {
		return stdDev;
	}

	public Double getStdErrMean() {
		return stdErrMean;
	}

	public Double getCoefficientVariation() {
		return coefficientVariation;
	}
	
	/*ACSerializable Methods*/	
	/* Serialize the object to the output stream */
	public void writeObject( DataOutput dataOutput ) throws IOException {
		//Set NANs for serializing NULLs
		if(minimum == null) minimum = Double.NaN;
		// These assignments change the object's own fields, so after writeObject a getter that
		// returned null returns NaN, and reading the stream back also gives NaN rather than null.
		if(maximum == null) maximum = Double.NaN;
		if(range == null) range = Double.NaN;
		if(mean == null) mean = Double.NaN;
		if(variance == null) variance = Double.NaN;
		if(stdDev == null) stdDev = Double.NaN;
		if(stdErrMean == null) stdErrMean = Double.NaN;
		if(coefficientVariation == null) coefficientVariation = Double.NaN;
		
		//serialize
		dataOutput.writeDouble(minimum);
		dataOutput.writeDouble(maximum);
		dataOutput.writeDouble(range);
		dataOutput.writeDouble(mean);
		dataOutput.writeDouble(variance);
		dataOutput.writeDouble(stdDev);
		dataOutput.writeDouble(stdErrMean);
		dataOutput.writeDouble(coefficientVariation);
	}

	/* Load from the input stream and update the contents of the object */
	public Object readObject( DataInput dataInput ) throws IOException {
		// Reads must keep the exact order of writeObject (minimum, maximum, range, mean, variance,
		// stdDev, stdErrMean, coefficientVariation); the stream carries no names, so swapping two
		// lines would silently give one statistic another's value.
		minimum = dataInput.readDouble();
		maximum = dataInput.readDouble();
		range = dataInput.readDouble();
		mean = dataInput.readDouble();
		variance = dataInput.readDouble();
		stdDev = dataInput.readDouble();
		stdErrMean = dataInput.readDouble();
		coefficientVariation = dataInput.readDouble();
		return this;
	}
}
