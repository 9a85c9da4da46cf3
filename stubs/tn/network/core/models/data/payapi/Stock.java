// Stand-in for the maker's network library (not served): one purchasable pack of a payment variant.
package tn.network.core.models.data.payapi;

import java.util.ArrayList;
import java.util.List;

/** periodType is "D", "W", "M"...; amounts in the currency of currencySymbol. */
public class Stock {

    private String id;
    private String packageTitle;
    private String periodType;
    private int periodInDays;
    private String currencySymbol;
    private double amount;
    private double amountPerPeriod;
    private double amountPerDay;
    private double originalAmountPerDay;
    private boolean intro;
    private String discount;
    /** Texts of a feature pack; empty for memberships. */
    private List<String> features = new ArrayList<>();

    public String getId() { return id; }
    public String getPackageTitle() { return packageTitle; }
    public String getPeriodType() { return periodType; }
    public int getPeriodInDays() { return periodInDays; }
    public String getCurrencySymbol() { return currencySymbol; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public double getAmountPerPeriod() { return amountPerPeriod; }
    public void setAmountPerPeriod(double amountPerPeriod) { this.amountPerPeriod = amountPerPeriod; }
    public double getAmountPerDay() { return amountPerDay; }
    public void setAmountPerDay(double amountPerDay) { this.amountPerDay = amountPerDay; }
    public double getOriginalAmountPerDay() { return originalAmountPerDay; }
    public boolean isIntro() { return intro; }
    /** Text such as "20%"; null until set. */
    public String getDiscount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
    public List<String> getFeatures() { return features == null ? new ArrayList<String>() : features; }
}
