package com.dranoria.st.viewModel;

/**
 * Response wrapper: data holds the total of the red packets still to collect.
 */
public class RedPackageNum {

    private int status;
    private String msg;
    private PackageData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PackageData getData() {
        return data;
    }

    public void setData(PackageData data) {
        this.data = data;
    }

    public static class PackageData {

        /**
         * 0 when there is nothing to collect.
         */
        private double totalMoney;

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
