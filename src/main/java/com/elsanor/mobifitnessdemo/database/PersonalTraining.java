/*
 * Mutable selection state for booking a personal training: club, trainer, workout sku, time slot
 * and whether a trainer is required. Each setter fills one choice, the is...Selected methods
 * report which choices are present, and isFormed says when enough is chosen.
 */
package com.elsanor.mobifitnessdemo.database;

public class PersonalTraining {
    private Club club;
    private TrainerShort trainer;
    private SkuShort sku;
    private SlotTime slotTime;
    private boolean isTrainerNeeded;

    /**
     * Returns an instance with nothing selected and no trainer required.
     */
    public static PersonalTraining newInstance(){
        return new PersonalTraining();
    }

    public boolean isClubSelected(){
        return club != null;
    }

    public boolean isTrainerSelected(){
        return (trainer != null);
    }

    public boolean isWorkoutSelected(){
        return (sku != null);
    }

    public boolean isTimeSelected(){
        return (slotTime != null);
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }

    public TrainerShort getTrainer() {
        return trainer;
    }

    public void setTrainer(TrainerShort trainer) {
        this.trainer = trainer;
    }

    public SkuShort getSku() {
        return sku;
    }

    public void setSku(SkuShort sku) {
        this.sku = sku;
    }

    public SlotTime getSlotTime() {
        return slotTime;
    }

    public void setSlotTime(SlotTime slotTime) {
        this.slotTime = slotTime;
    }

    public boolean isTrainerNeeded() {
        return isTrainerNeeded;
    }

    public void setTrainerNeeded(boolean trainerNeeded) {
        isTrainerNeeded = trainerNeeded;
    }

    /**
     * Requires a club, a time slot and a workout, and a trainer only when one is needed. For
     * example, with club, sku and slot set and no trainer, the result is true if isTrainerNeeded
     * is false and false if it is true.
     */
    public boolean isFormed() {
        return isClubSelected() && isTimeSelected() && isWorkoutSelected() && (isTrainerSelected() || !isTrainerNeeded);
    }

    @Override
    public String toString() {
        return "PersonalTraining{" +
                "trainer=" + trainer +
                ", sku=" + sku +
                ", slotTime=" + slotTime +
                ", isTrainerNeeded=" + isTrainerNeeded +
                '}';
    }
}
